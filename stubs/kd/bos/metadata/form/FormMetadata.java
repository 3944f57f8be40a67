/* Stand-in for the host platform: the runtime metadata of a form, its number and all of its controls. */
package kd.bos.metadata.form;

import java.util.ArrayList;
import java.util.List;

/** The items list holds every control of the form, containers and their children alike. */
public class FormMetadata {

    private String id;
    private String number;
    private final List<ControlAp<?>> items = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<ControlAp<?>> getItems() {
        return items;
    }

    public void addItem(ControlAp<?> item) {
        items.add(item);
    }
}
