package enums;

/**
 * Enum values kept as ints hold ordinal + 1, so that 0 can mean "none".
 */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(int value) {
        // 0 stands for a missing value, which has no ordinal.
        if (value == 0) {
            throw new NullPointerException("no enum value");
        }
        return value - 1;
    }
}
