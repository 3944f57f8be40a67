/* Stand-in for the host platform: the ways a form can be opened. */
package kd.bos.form;

public enum ShowType {
    MainNewTabPage,
    Modal,
    NonModal,
    InContainer
}
