/* Stand-in for the host platform: the stand-in keeps no basedata filter cache, so there is nothing to clear. */
package kd.bos.servicehelper.basedata;

public class BaseDataService {

    public void clearBaseDataFilterCache(String entity, Long orgId) {
    }
}
