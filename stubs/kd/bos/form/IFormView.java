/* Stand-in for the host platform: the view of an open form, which shows notifications to the user. */
package kd.bos.form;

public interface IFormView {

    void showErrorNotification(String message);

    void showTipNotification(String message);

    FormShowParameter getFormShowParameter();
}
