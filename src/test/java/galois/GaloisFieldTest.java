/*
 * Checks GF(16) arithmetic done through log and exp tables, and polynomials over that field, whose
 * coefficient arrays run from the highest degree down with leading zeros dropped.
 */
package galois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Arithmetic over GF(2^n) and polynomials over it. */
public class GaloisFieldTest {

    private final GaloisField gf16 = GaloisField.FIELD_16;

    @Test
    public void fieldArithmeticFollowsTheLogAndExpTables() {
        assertEquals(3, gf16.exp(4));
        // log(2) is 1, so exp(1) is 2 and the exp table lists the powers of 2.
        assertEquals(1, gf16.log(2));
        assertEquals(0, gf16.log(1));
        // Exponents add modulo 15, the order of the field's multiplicative group: 10 + 9 = 19
        // wraps to 4, so the product equals exp(4).
        assertEquals(gf16.exp(4), gf16.multiply(gf16.exp(10), gf16.exp(9)));
        assertEquals(0, gf16.multiply(0, 7));
        assertEquals(1, gf16.multiply(2, gf16.inverse(2)));
        // Adding and subtracting are both XOR in characteristic 2: 011 ^ 101 = 110, that is 6.
        assertEquals(6, GaloisField.addOrSubtract(3, 5));
        assertSame(GaloisField.FIELD_256_POLY_301, GaloisField.FIELD_256_DEFAULT);
        assertEquals("GF(0x13,16)", gf16.toString());
        assertThrows(ArithmeticException.class, () -> gf16.inverse(0));
        assertThrows(IllegalArgumentException.class, () -> gf16.log(0));
    }

    @Test
    public void monomialsShareTheZeroAndRejectNegativeDegrees() {
        // A zero coefficient gives the one shared zero polynomial whatever the degree asked for.
        assertSame(gf16.getZero(), gf16.buildMonomial(3, 0));
        assertArrayEquals(new int[] {5, 0, 0}, gf16.buildMonomial(2, 5).getCoefficients());
        assertThrows(IllegalArgumentException.class, () -> gf16.buildMonomial(-1, 1));
    }

    @Test
    public void polynomialsNormaliseAddMultiplyAndDivide() {
        assertArrayEquals(new int[] {3, 1}, new GaloisPoly(gf16, new int[] {0, 0, 3, 1}).getCoefficients());
        assertArrayEquals(new int[] {0}, new GaloisPoly(gf16, new int[] {0, 0}).getCoefficients());
        GaloisPoly sum = new GaloisPoly(gf16, new int[] {1, 2, 3}).addOrSubtract(new GaloisPoly(gf16, new int[] {4, 5}));
        // Operands align at the constant end: {1, 2, 3} plus {4, 5} is {1, 2^4, 3^5}, which gives
        // {1, 6, 6}.
        assertArrayEquals(new int[] {1, 6, 6}, sum.getCoefficients());

        GaloisPoly xPlusOne = new GaloisPoly(gf16, new int[] {1, 1});
        // In characteristic 2, (x + 1)^2 is x^2 + 1, so x^2 divided by x + 1 leaves quotient x + 1
        // in qr[0] and remainder 1 in qr[1].
        GaloisPoly[] qr = new GaloisPoly(gf16, new int[] {1, 0, 0}).divide(xPlusOne);
        assertArrayEquals(new int[] {1, 1}, qr[0].getCoefficients());
        assertArrayEquals(new int[] {1}, qr[1].getCoefficients());
        assertArrayEquals(new int[] {1, 0, 1}, xPlusOne.multiply(xPlusOne).getCoefficients());
        // (x + 1) times 2x is 2x^2 + 2x, so the constant term is a zero.
        assertArrayEquals(new int[] {2, 2, 0}, xPlusOne.multiplyByMonomial(1, 2).getCoefficients());
        assertEquals("x^2 + ax + 1", new GaloisPoly(gf16, new int[] {1, 2, 1}).toString());
        assertThrows(IllegalArgumentException.class, () -> xPlusOne.divide(gf16.getZero()));
        // fields are compared by identity: an equal-looking field does not match
        GaloisPoly other = new GaloisPoly(new GaloisField(0x13, 16, 1), new int[] {1});
        assertThrows(IllegalArgumentException.class, () -> xPlusOne.addOrSubtract(other));
    }
}
