/*
 * Tests that CaptionUtils reads a form's caption from its registered form configuration, a field's
 * caption from its property's display name, and an operation's name from its registered operation.
 * Each returns "" where nothing is registered.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.FormConfig;
import kd.bos.form.FormMetadataCache;
import kd.bos.form.operate.AbstractOperate;

class CaptionUtilsTest {

    private MainEntityType type;

    @BeforeEach
    void setUp() {
        type = EntityMetadataCache.register("fmm_caption", "t_caption", "number,entry[qty]");
        // memo is added with the display name Memo. qty, taken from the registered field list, has
        // no display name, so its caption reads back as the key itself.
        type.addProperty(new DynamicProperty("memo", "fmemo", new LocaleString("Memo")));
    }

    @Test
    void captions() {
        FormConfig config = new FormConfig();
        config.setCaption(new LocaleString("Programme"));
        FormMetadataCache.registerFormConfig("fmm_caption", config);
        AbstractOperate save = new AbstractOperate();
        save.setOperateName(new LocaleString("Save"));
        FormMetadataCache.registerFormOperation("fmm_caption", "save", save);

        assertEquals("Programme", CaptionUtils.getFormCaption("fmm_caption"));
        // fmm_none has no form configuration registered, so its caption is "".
        assertEquals("", CaptionUtils.getFormCaption("fmm_none"));
        assertEquals("Memo", CaptionUtils.getFieldCaption("fmm_caption", "memo"));
        assertEquals("qty", CaptionUtils.getFieldCaption(type, "qty"));
        assertEquals("", CaptionUtils.getFieldCaption(type, "none"));
        assertEquals("Save", CaptionUtils.getOperationName(type, "save"));
        // Only save is registered as an operation, so audit gives "".
        assertEquals("", CaptionUtils.getOperationName(type, "audit"));
    }
}
