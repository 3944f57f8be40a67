/* Stand-in for the host platform: a tab control holding tab pages. */
package kd.bos.metadata.form.container;

public class TabAp extends ContainerAp<TabAp> {
}
