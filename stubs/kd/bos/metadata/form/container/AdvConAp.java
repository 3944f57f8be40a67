/* Stand-in for the host platform: an advanced container panel. */
package kd.bos.metadata.form.container;

public class AdvConAp extends ContainerAp<AdvConAp> {
}
