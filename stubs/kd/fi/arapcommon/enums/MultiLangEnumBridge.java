package kd.fi.arapcommon.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * Stand-in for the shared AR/AP module's enum bridge: it loads its text through ResManager.
 */
public class MultiLangEnumBridge {

    private final String text;

    private final String resId;

    private final String project;

    public MultiLangEnumBridge(String text, String resId, String project) {
        this.text = text;
        this.resId = resId;
        this.project = project;
    }

    public String loadKDString() {
        return ResManager.loadKDString(text, resId, project);
    }
}
