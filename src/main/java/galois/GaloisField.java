package galois;

/**
 * <p>This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Operations use a given primitive polynomial in calculations.</p>
 *
 * <p>Throughout this package, elements of the GF are represented as an {@code int}.
 * </p>
 *
 * @see GaloisField#FIELD_256_DEFAULT
 */
public final class GaloisField {

    /**
     * Defines x^12 + x^6 + x^5 + x^3 + 1
     */
    public static final  GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    /**
     * Defines x^10 + x^3 + 1
     */
    public static final  GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    /**
     * <code>x^6 + x + 1</code>
     */
    public static final  GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    /**
     * Defines x^4 + x + 1
     */
    public static final  GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    /**
     * Defines 表达式x8+x4+x3+x2+1的二进制表示形式，其结果为0x11D
     */
    public static final GaloisField FIELD_256 = new GaloisField(0x11D ,256 , 0);
    /**
     *  Defines x^8 + x^5 + x^3 + x^2 + 1.
     */
    public static final  GaloisField FIELD_256_POLY_301 = new GaloisField(0x12D, 256, 1);
    /**
     *  Same instance as {@link GaloisField#FIELD_256_POLY_301}
     */
    public static final  GaloisField FIELD_256_DEFAULT = FIELD_256_POLY_301;
    /**
     * Same instance as {@link GaloisField#FIELD_64}
     */
    public static final  GaloisField FIELD_64_DEFAULT = FIELD_64;

    private final int size;
    private final int primitive;
    /**
     * Stored and returned by generatorBase(); the exp and log tables do not depend on it.
     */
    private final int generatorBase;

    /**
     * 构建指数表和对数表，表的大小为 size.
     * @param primitive 域的原始多项式
     * @param size 域中元素的个数
     * @param b 生成元的基数，通常 b = 0 或者 b = 1
     */
    public GaloisField(int primitive, int size, int b){
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            // The value is reduced by the primitive polynomial whenever it leaves the field. In
            // GF(16) with 0x13, 8 << 1 = 16 and 16 ^ 0x13 = 3, so expTable[4] = 3.
            if (x >= size) {
                x ^= primitive;
                x &= size-1;
            }
        }
        // Stops at size-2 because expTable[size-1] is 1 again for a primitive polynomial, and
        // writing it would replace logTable[1] = 0 with size-1.
        for (int i = 0; i < size-1; i++) {
            logTable[expTable[i]] = i;
        }
        zeroPoly = new GaloisPoly(this, new int[] { 0 });
        onePoly = new GaloisPoly(this, new int[] { 1 });
    }

    /**
     * Builds the {@link GaloisPoly} 单项多项式 结构对象.
     * @param degree 指数
     * @param coefficient 系数
     * @return {@link GaloisPoly} 单项多项式 结构对象
     */
    GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // The shared zero keeps the rule that only the constant 0 has a zero leading term.
        if (coefficient == 0) {
            return zeroPoly;
        }
        // The highest-degree term comes first, so degree 2 with coefficient 5 gives {5, 0, 0},
        // meaning 5x^2.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    /**
     * Returns 2**a
     * @return 计算伽罗华域中的乘方, 返回2为底a次幂的值.
     */
    int exp(int a){
        // There is no reduction here; a must lie in 0..size-1 or the array access throws.
        return expTable[a];
    }

    /**
     * 返回此域生成元的基数.
     */
    public int generatorBase(){
        return generatorBase;
    }

    /**
     * Returns 零多项式.
     */
    GaloisPoly getZero() {
        return zeroPoly;
    }

    /**
     * @return Returns 伽罗瓦域数中的倒数一个从 a. a 不能为 0.
     */
    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The inverse is 2^(size-1-log a), since 2^(size-1) = 1. In GF(16), a = 2 has log 1,
        // giving expTable[14].
        return expTable[size - logTable[a] - 1];
    }

    /**
     * Returns 计算伽罗瓦域的对数，以基数向2.
     */
    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /**
     * @return  伽罗华域中 a 与 b 的乘积
     */
    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size-1, the count of nonzero elements. In GF(16), logs 10 and 9
        // give expTable[4].
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

    /**
     * @return 相加的值和相减的值相同，因为每一个可能的字段中数字是0或1，
     * 并且每个数字本身是它自己的添加剂反面
     */
    static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    /** 指数表 */
    private final int[] expTable;
    private final int[] logTable;
    private final GaloisPoly zeroPoly;
    private final GaloisPoly onePoly;
}
