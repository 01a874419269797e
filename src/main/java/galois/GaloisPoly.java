package galois;

/**
 * <p>Represents 在一个单变量 GF 多项式，其中每个项目的指数是小于或等于 this object's degree, since
 * every polynomial contains a term with a non-zero coefficient and there are no terms
 * with a higher exponent.</p>
 * <p>GF多项式:系数全部属于某个GF域的多项式就是GF多项式。</p>
 * <p>GF代表伽罗华域 (Galois Fields)，伽罗华域是包含有限个元素的域，</p>
 * <p>对于某个质数p和自然数i，域里的元素个数有且只能是$p^i$个。</p>
 * <p>最常见的伽罗华域是元素是0和1的二元域，即p=2的情况，运算可以类比加法和乘法的逻辑运算异或和与。</p>
 *
 */
final class GaloisPoly {

	/**
	 * 系数存储为g[0] ~ g[n]   :  g[0]x^n + g[1]x^(n-1) ... + g[n]
	 *
	 * @param field {@link GaloisField} 在伽罗瓦域中计算
	 * @param coefficients 多项式的系数数组
	 */
	GaloisPoly(GaloisField field, int[] coefficients) {
		if (coefficients.length == 0) {
			throw new IllegalArgumentException();
		}
		this.field = field;
		int coefficientsLength = coefficients.length;
		// Normalizes to the rule the rest of the class relies on: the leading coefficient is
		// nonzero unless the polynomial is exactly {0}. {0, 0, 3, 1} becomes {3, 1}, and {0, 0}
		// becomes {0}.
		if (coefficientsLength > 1 && coefficients[0] == 0) {
			// g[0] = 0
			// Leading term must be non-zero for anything except the constant polynomial "0"
			int firstNonZero = 1;
			while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
				firstNonZero++;
			}
			if (firstNonZero == coefficientsLength) {
				this.coefficients = new int[] { 0 };
			} else {
				this.coefficients = new int[coefficientsLength - firstNonZero];
				System.arraycopy(coefficients,
						firstNonZero,
						this.coefficients,
						0,
						this.coefficients.length);
			}
		} else {
			// The array is kept by reference, not copied. Later writes to the caller's array show
			// through, and getCoefficients hands it out again.
			this.coefficients = coefficients;
		}
	}

	/**
	 * Adds or subtracts 另一个多项式 (在 GF(2^n) 中两者相同). 返回一个新的多项式对象.
	 *
	 * @param other the 另一个多项式
	 * @return  {@link GaloisPoly} 结果存储在此处
	 */
	GaloisPoly addOrSubtract(GaloisPoly other) {
		// GaloisField does not override equals, so this is an identity check. Two fields built
		// with the same arguments still do not match.
		if (!field.equals(other.field)) {
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		}
		if (isZero()) {
			// The operand itself is returned, not a copy.
			return other;
		}
		if (other.isZero()) {
			return this;
		}

		int[] smallerCoefficients = this.coefficients;
		int[] largerCoefficients = other.coefficients;
		if (smallerCoefficients.length > largerCoefficients.length) {
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		int[] sumDiff = new int[largerCoefficients.length];
		// The shorter array is aligned at the constant end. For {1, 2, 3} plus {4, 5}, lengthDiff
		// is 1 and the result is {1, 2^4, 3^5} = {1, 6, 6}.
		int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		// 伽罗瓦域中的加减法即逐项异或
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
		for (int i = lengthDiff; i < largerCoefficients.length; i++) {
			sumDiff[i] = GaloisField.addOrSubtract(smallerCoefficients[i - lengthDiff],
					largerCoefficients[i]);
		}
		// Operands of equal degree can cancel their leading terms; the constructor strips those
		// zeros.
		return new GaloisPoly(field, sumDiff);
	}

	/**
	 * Divides one {@link GaloisPoly} 多项式 类型的结构对象 with another. <code>other</code>为第二个多项式.
	 *
	 * @param other 其他的多项式
	 * @return {@link GaloisPoly} 数组 {quotient, remainder}
	 */
	GaloisPoly[] divide(GaloisPoly other) {
		if (!field.equals(other.field)) {
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		}
		if (other.isZero()) {
			throw new IllegalArgumentException("Divide by 0");
		}

		GaloisPoly quotient = field.getZero();
		GaloisPoly remainder = this;

		int denominatorLeadingTerm = other.getCoefficient(other.getDegree());
		int inverseDenominatorLeadingTerm = field.inverse(denominatorLeadingTerm);

		// Each step cancels the remainder's leading term, so its degree falls and the loop ends.
		// The isZero test matters for a constant divisor, because zero has degree 0 and would loop
		// forever.
		while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
			int degreeDifference = remainder.getDegree() - other.getDegree();
			int scale = field.multiply(remainder.getCoefficient(remainder.getDegree())
					, inverseDenominatorLeadingTerm);
			GaloisPoly    term  = other.multiplyByMonomial(degreeDifference, scale);
			GaloisPoly iterationQuotient = field.buildMonomial(degreeDifference, scale);
			quotient = quotient.addOrSubtract(iterationQuotient);
			remainder = remainder.addOrSubtract(term);
		}

		// For x^2 divided by x+1, the quotient is x+1 and the remainder is 1, since (x+1)^2 =
		// x^2+1 here.
		return new GaloisPoly[] {quotient, remainder};
	}

	/**
	 * @return x ^ degree 的系数
	 */
	int getCoefficient(int degree) {
		// The index counts from the constant end; degree must be in 0..getDegree().
		return coefficients[coefficients.length - 1 - degree];
	}

	/**
	 * @return 返回多项式里面的系数数组，从最高次项到常数项
	 */
	int[] getCoefficients() {
		return coefficients;
	}

	/**
	 * 多项式的冪次最高度.
	 * @return 多项式的最高次数
	 */
	int getDegree() {
		return coefficients.length - 1;
	}

	boolean isZero() {
		return coefficients[0] == 0;
	}

	/**
	 * Multiplies 多项式本类自身 and another.
	 *
	 * @param  other2 多项式本类自身相乘
	 * @return {@link GaloisPoly}
	 */
	GaloisPoly multiply(GaloisPoly other2) {
		if (!field.equals(other2.field)) {
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		}
		if (isZero() || other2.isZero()) {
			return field.getZero();
		}
		int[] aCoefficients = this.coefficients;
		int aLength = aCoefficients.length;
		int[] bCoefficients = other2.coefficients;
		int bLength = bCoefficients.length;
		// Coefficient i of one operand and j of the other land at i+j in the highest-first
		// product.
		int[] product = new int[aLength + bLength - 1];
		for (int i = 0; i < aLength; i++) {
			int aCoeff = aCoefficients[i];
			for (int j = 0; j < bLength; j++) {
				product[i + j] = GaloisField.addOrSubtract(product[i + j],
						field.multiply(aCoeff, bCoefficients[j]));
			}
		}
		return new GaloisPoly(field, product);
	}

	/**
	 * Multiplies 多项式本类自身 by a monomial term of the form 系数*x^冪次^.
	 *
	 * @param degree indicates the degree of the monomial. 单项式的冪次
	 * @param coefficient 单项式的系数
	 * @return {@link GaloisPoly}
	 */
	GaloisPoly multiplyByMonomial(int degree, int coefficient) {
		if (degree < 0) {
			throw new IllegalArgumentException();
		}
		if (coefficient == 0) {
			return field.getZero();
		}
		int size = coefficients.length;
		// The extra degree slots stay 0 at the constant end, which shifts every term up by degree.
		int[] product = new int[size + degree];
		for (int i = 0; i < size; i++) {
			product[i] = field.multiply(coefficients[i], coefficient);
		}
		return new GaloisPoly(field, product);
	}

	@Override
	public String toString() {
		if (isZero()) {
			return "0";
		}
		StringBuilder result = new StringBuilder(getDegree() * 8);
		for (int degree = getDegree(); degree >= 0; degree--) {
			int coefficient = getCoefficient(degree);
			if (coefficient != 0) {
				if (coefficient < 0) {
					if (degree == getDegree()) {
						result.append("-");
					} else {
						result.append(" - ");
					}
					coefficient = -coefficient;
				} else {
					if (result.length() > 0) {
						result.append(" + ");
					}
				}
				// Coefficients are printed as powers of a through log, and 1 is written only on
				// the constant term. {1, 2, 1} prints "x^2 + ax + 1".
				if (degree == 0 || coefficient != 1) {
					int alphaPower = field.log(coefficient);
					if (alphaPower == 0) {
						result.append('1');
					} else if (alphaPower == 1) {
						result.append('a');
					} else {
						result.append("a^");
						result.append(alphaPower);
					}
				}
				if (degree != 0) {
					if (degree == 1) {
						result.append('x');
					} else {
						result.append("x^");
						result.append(degree);
					}
				}
			}
		}
		return result.toString();
	}

	/**
	 *  GF 多项式的系数
	 *  g[0] ~ g[n]   :  x ^ n ~ 常数项
	 */
	private final int[] coefficients;

	private final GaloisField field;

}
