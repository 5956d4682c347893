/*
 * Binds the keys under sem.toutiao.config.material; each field starts at its MaterialConfig
 * constant, so a key that is left unset keeps that default.
 */
package cn.dalbelia.sem.toutiao.material.property;

import cn.dalbelia.sem.toutiao.material.config.MaterialConfig;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("sem.toutiao.config.material")
public class MaterialProperties {

    /**
     * 最少车系个数
     */
    private int minSerialLength = MaterialConfig.MIN_SERIAL_LENGTH;

    /**
     * RelateSerialServiceImpl wraps these three arrays with Arrays.asList, so setting any of them
     * to null would fail there.
     */
    private Long[] banBrandIdArray = MaterialConfig.BAN_BRAND_ID_ARRAY;

    private Long[] banManufacturerIdArray = MaterialConfig.BAN_MANUFACTURER_ID_ARRAY;

    private Long[] banSerialIdArray = MaterialConfig.BAN_SERIAL_ID_ARRAY;

}
