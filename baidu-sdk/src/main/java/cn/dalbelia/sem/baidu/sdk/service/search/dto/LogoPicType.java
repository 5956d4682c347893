/*
 * Holds logo settings, with Lombok generating accessors for the package-private fields.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

@Data
public class LogoPicType
{
    Integer area;

    Integer gravityX;

    Integer gravityY;

    String logoImgContent;

    Integer opacity;
}
