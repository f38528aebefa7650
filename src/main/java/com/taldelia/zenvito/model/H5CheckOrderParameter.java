/*
 * Plain mutable holder for two long ids and an int count, each with a getter and setter; any field
 * never set reads as zero.
 */
package com.taldelia.zenvito.model;

public class H5CheckOrderParameter {

    long sgid;

    public long getSgid() {
        return sgid;
    }

    public void setSgid(long sgid) {
        this.sgid = sgid;
    }

    long sgmid;

    public long getSgmid() {
        return sgmid;
    }

    public void setSgmid(long sgmid) {
        this.sgmid = sgmid;
    }

    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
