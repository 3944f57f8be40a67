/* Stand-in for the host platform: the kinds of metadata that can be read. */
package kd.bos.metadata.dao;

public enum MetaCategory {
    Form
}
