/* Stand-in for the host platform: a field control in an entry grid. */
package kd.bos.metadata.form.control;

import kd.bos.metadata.form.ControlAp;

public class EntryFieldAp extends ControlAp<EntryFieldAp> {
}
