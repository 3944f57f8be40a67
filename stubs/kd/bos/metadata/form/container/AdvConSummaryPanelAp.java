/* Stand-in for the host platform: the summary panel of an advanced container. */
package kd.bos.metadata.form.container;

public class AdvConSummaryPanelAp extends ContainerAp<AdvConSummaryPanelAp> {
}
