/*
 * Checks that the replacement-invoice source type enum gives the name for a known code, and null
 * otherwise.
 */
package kd.fi.ap.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ReplaceInvSrcTypeEnumTest {

    @Test
    public void namesTheTypeOfACode() {
        assertEquals("应付指定发票", ReplaceInvSrcTypeEnum.getName("2"));
    }

    @Test
    public void unknownOrNullCodeHasNoName() {
        assertNull(ReplaceInvSrcTypeEnum.getName("9"));
        // A null code gives null rather than throwing.
        assertNull(ReplaceInvSrcTypeEnum.getName(null));
    }
}
