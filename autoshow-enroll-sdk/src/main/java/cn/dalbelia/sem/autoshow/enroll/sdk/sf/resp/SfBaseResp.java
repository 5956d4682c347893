/*
 * Empty abstract parent of the response classes, adding no fields or behaviour.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp;

public abstract class SfBaseResp {

    public SfBaseResp() {
    }
}
