/*
 * Holds a numerator and a denominator as BigDecimal values set by the constructor; only the
 * denominator can be changed afterwards, and neither value is checked for null or zero.
 */
package kd.mmc.fmm.common.bom.bean;

import java.math.BigDecimal;

public class Fraction{
    
    /**
     * 子项分子
     */
    private BigDecimal mole;
    
    /** 
	* 子项分母
	*/
    private BigDecimal done;
    
    /**
     * 子项分子 
     */
    public BigDecimal getMole() {
        return mole;
    }
    public Fraction(BigDecimal newMole,BigDecimal newDone) {
        this.mole = newMole;
        this.done = newDone;
    }
    /**
     * 子项分母
     */
    public BigDecimal getDone() {
        return done;
    }
    /**
     * 子项分母
     */
    public void setDone(BigDecimal done) {
        this.done = done;
    }

}
