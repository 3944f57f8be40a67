/* Stand-in for the host platform: an item of an advanced container's bar, which may hold child controls. */
package kd.bos.metadata.form.control;

import kd.bos.metadata.form.container.ContainerAp;

public class AdvConBarItemAp extends ContainerAp<AdvConBarItemAp> {
}
