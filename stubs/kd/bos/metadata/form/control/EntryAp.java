/* Stand-in for the host platform: an entry grid control holding its column fields. */
package kd.bos.metadata.form.control;

import kd.bos.metadata.form.container.ContainerAp;

public class EntryAp extends ContainerAp<EntryAp> {
}
