/*
 * Finds related (competitor) serials for a serial, either as DTO lists or as strings of ids joined
 * by commas. It also passes through lookups of standard pictures, brand logos and single serials.
 */
package cn.dalbelia.sem.toutiao.material.service;

import cn.insmart.mp.auto.sdk.dto.SerialGroupStandardPicture;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

public interface RelateSerialService {
    List<SerialDetailDTO> getRelateSerialDTOListBySerialId(Long sid, int maxNumber);

    List<SerialDetailDTO> getRelateSerialDTOListBySerialId(Long sid);

    /**
     * Returns at most number ids joined by commas, with the main serial's id first.
     */
    String getRelateSerialId(Long sid, int number);

    String getRelateSerialId(Long sid);

    String getRelateSerialId(List<SerialDetailDTO> serialDetailDTOList);

    /**
     * Takes a comma-separated id string, such as one produced by getRelateSerialId, and returns
     * the serials in the same order.
     */
    List<SerialDetailDTO> getRelateSerialDTOListByIds(String sids);

    SerialGroupStandardPicture getStandardAutoPictures(long serialId);

    BufferedImage getBrandLogo(long brandId) throws IOException;

    SerialDetailDTO getSerial(Long id);
}
