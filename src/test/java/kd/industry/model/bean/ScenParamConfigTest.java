/*
 * Tests that ScenParamConfig builds its key by joining node id and scene param id with an
 * underscore, that setEntrys appends rather than replaces, and that field settings read back null
 * for names never put.
 */
package kd.industry.model.bean;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScenParamConfigTest {

    @Test
    void config() {
        ScenParamConfig config = new ScenParamConfig();
        config.setNodeId("mftbom_save");
        config.setSceneParamId(100L);
        assertEquals("mftbom_save_100", config.getKey());

        ScenParamConfigEntrys first = new ScenParamConfigEntrys();
        assertNull(first.getFieldSetting("qty"));
        first.putFieldSettings("qty", "1");
        ScenParamConfigEntrys second = new ScenParamConfigEntrys();
        config.setEntrys(first);
        // Both calls keep their entry in call order, with the first at index 0.
        config.setEntrys(second);
        assertEquals(2, config.getEntrys().size());
        assertSame(first, config.getEntrys().get(0));
        assertEquals("1", config.getEntrys().get(0).getFieldSetting("qty"));
        assertNull(first.getFieldSetting("unit"));
        assertNull(first.getFieldSetting(" "));
    }
}
