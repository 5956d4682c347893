/*
 * Series type adding no fields to DefaultName, and its toString wraps the superclass's toString
 * output.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.ToString;

@ToString(callSuper = true)
public class DefaultSerial extends DefaultName {

    public DefaultSerial() {
    }

    public DefaultSerial(Long id, String name) {
        super(id, name);
    }


}
