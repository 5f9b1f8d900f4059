/*
 * Enumerates wheel models, each carrying a model string such as "KS-S20", plus an UNKNOWN entry.
 */
package lorvano.core.service.wheel.base.kingson

enum class KingsongMessageModel(val model: String) {
    UNKNOWN("unknown"), KSS20("KS-S20"), KSS22("KS-S22"), KS18L("KS-18L"), KS16X("KS-16X"), KS16XF("KS-16XF"), KS16LH("KS-16LH"), KS18LH("KS-18LH"), KSS18("KS-S18"), ROCKW("ROCKW"), RW("RW");
}
