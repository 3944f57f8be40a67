/* Stand-in for the host platform: a page of a tab control. */
package kd.bos.metadata.form.container;

public class TabPageAp extends ContainerAp<TabPageAp> {
}
