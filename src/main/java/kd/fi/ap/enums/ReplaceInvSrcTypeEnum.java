/*
 * Pairs each replacement-invoice source type with a localized display name and a string code, "1"
 * to "3"; callers turn a stored code back into its display name through the static lookup.
 */
package kd.fi.ap.enums;

import kd.fi.arapcommon.enums.MultiLangEnumBridge;

public enum ReplaceInvSrcTypeEnum {

    /**
     * The string code, not the ordinal, is what getName(String) matches, so a duplicated code
     * would resolve to the earlier constant.
     */
    INVOICECOLLECT(new MultiLangEnumBridge("发票采集", "ReplaceInvSrcTypeEnum_0", "fi-ap-common"), "1"),
    FINAPASSIGNINVOICE(new MultiLangEnumBridge("应付指定发票", "ReplaceInvSrcTypeEnum_1", "fi-ap-common"), "2"),
    ASSIGNINVOICE(new MultiLangEnumBridge("指定发票", "ReplaceInvSrcTypeEnum_2", "fi-ap-common"), "3");

    private final MultiLangEnumBridge bridge;

    private final String value;

    ReplaceInvSrcTypeEnum(MultiLangEnumBridge bridge, String value){
        this.bridge = bridge;
        this.value = value;
    }

    public String getName() {
        return this.bridge.loadKDString();
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Scans constants in declaration order and returns the first match's localized name; an
     * unknown or null code yields null because equals is called on the constant's value.
     */
    public static String getName(String value) {
        String name = null;
        for (ReplaceInvSrcTypeEnum srcType : ReplaceInvSrcTypeEnum.values()) {
            if (srcType.getValue().equals(value)) {
                name = srcType.bridge.loadKDString();
                break;
            }
        }
        return name;
    }
}
