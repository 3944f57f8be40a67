/* Stand-in for the host platform: a fieldset panel grouping fields. */
package kd.bos.metadata.form.container;

public class FieldsetPanelAp extends ContainerAp<FieldsetPanelAp> {
}
