/* Stand-in for the host platform: the toolbar of an advanced container. */
package kd.bos.metadata.form.container;

public class AdvConToolbarAp extends ContainerAp<AdvConToolbarAp> {
}
