/* Stand-in for the host platform: the languages a request can run in. */
package kd.bos.lang;

public enum Lang {
    zh_CN,
    en_US,
    zh_TW
}
