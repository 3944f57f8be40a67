/* Stand-in for the host platform: a flex layout panel. */
package kd.bos.metadata.form.container;

public class FlexPanelAp extends ContainerAp<FlexPanelAp> {
}
