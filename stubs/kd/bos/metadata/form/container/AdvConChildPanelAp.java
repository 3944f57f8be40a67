/* Stand-in for the host platform: the child panel of an advanced container. */
package kd.bos.metadata.form.container;

public class AdvConChildPanelAp extends ContainerAp<AdvConChildPanelAp> {
}
