/* Stand-in for the host platform: a control that holds child controls in order. */
package kd.bos.metadata.form.container;

import java.util.ArrayList;
import java.util.List;

import kd.bos.metadata.form.ControlAp;

public abstract class ContainerAp<T extends ContainerAp<?>> extends ControlAp<T> {

    private final List<ControlAp<?>> items = new ArrayList<>();

    public List<ControlAp<?>> getItems() {
        return items;
    }

    public void addItem(ControlAp<?> item) {
        items.add(item);
    }
}
