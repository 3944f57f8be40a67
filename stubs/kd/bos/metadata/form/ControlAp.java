/* Stand-in for the host platform: the design-time metadata of one control on a form, found by its key. */
package kd.bos.metadata.form;

public abstract class ControlAp<T extends ControlAp<?>> {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
