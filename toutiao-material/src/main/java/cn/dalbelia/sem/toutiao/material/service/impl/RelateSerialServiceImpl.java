/*
 * Picks related serials for a main serial from the competitor list that AutoSerialFacade gives. It
 * drops banned manufacturers and serials and keeps at most one competitor per brand, excluding the
 * main serial's brand and the banned brands. The main serial always comes first, and the fixed
 * serials 2313 and 7951 fill out lists that are empty or too short. The id-string methods join
 * these results with commas; the other methods hand off directly to AutoApi or the facade.
 */
package cn.dalbelia.sem.toutiao.material.service.impl;

import cn.insmart.fx.common.lang.util.CollectionUtils;
import cn.insmart.fx.common.lang.util.Message;
import cn.insmart.fx.common.lang.util.StringUtils;
import cn.insmart.mp.auto.sdk.AutoApi;
import cn.insmart.mp.auto.sdk.dto.SerialGroupStandardPicture;
import cn.insmart.mp.auto.sdk.exception.AutoSdkException;
import cn.dalbelia.sem.activity.api.facade.v1.AutoSerialFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Slf4j
@Service
@AllArgsConstructor
public class RelateSerialServiceImpl implements RelateSerialService {

    private final AutoSerialFacade autoSerialFacade;

    private final AutoApi autoApi;

    private final MaterialProperties materialProperties;

    @Override
    public List<SerialDetailDTO> getRelateSerialDTOListBySerialId(Long sid, int maxNumber) {
        // Always asks for 15 competitors, whatever maxNumber is.
        List<SerialDetailDTO> competeSerialList = autoSerialFacade.getCompeteSerial(sid, 15);
        SerialDetailDTO mainSerial = autoSerialFacade.getSerial(sid);
        // Runs before the empty check, so both return paths start with a non-null main serial; a
        // missing one throws IllegalArgumentException.
        Assert.notNull(mainSerial, Message.of("getRelateSerial, mainSerial is null. sid: {}, maxNumber: {}", sid, maxNumber));
        if (CollectionUtils.isEmpty(competeSerialList)) {
            // On a null or empty competitor list, this returns an immutable list of three that
            // ignores maxNumber and the ban lists. List.of rejects a null element.
            return List.of(mainSerial, autoSerialFacade.getSerial(2313L), autoSerialFacade.getSerial(7951L));
        }
        List<SerialDetailDTO> returnList = new ArrayList<>();
        returnList.add(mainSerial);
        Set<Long> brandIdSet = new HashSet<>(15);
        // Seeding the set with the main brand and the banned brands means a later add returns
        // false for them, so those competitors are skipped.
        brandIdSet.add(mainSerial.getBrandId());
        brandIdSet.addAll(Arrays.asList(materialProperties.getBanBrandIdArray()));
        Set<Long> midSet = new HashSet<>(15);
        midSet.addAll(Arrays.asList(materialProperties.getBanManufacturerIdArray()));
        Set<Long> serialIdSet = new HashSet<>(10);
        serialIdSet.addAll(Arrays.asList(materialProperties.getBanSerialIdArray()));
        //筛选车系
        for (SerialDetailDTO relateSerialDTO : competeSerialList) {
            // The manufacturer and serial bans are checked before the brand test, so a banned
            // competitor never takes up its brand's place.
            if (midSet.contains(relateSerialDTO.getManufacturerId())) {
                continue;
            }
            if (serialIdSet.contains(relateSerialDTO.getId())) {
                continue;
            }
            // A single add both claims the brand and admits the competitor; a second competitor of
            // the same brand is dropped.
            if (brandIdSet.add(relateSerialDTO.getBrandId())) {
                returnList.add(relateSerialDTO);
            }
            // This is an exact match: with maxNumber 5, the main serial plus four competitors of
            // different brands returns here. A maxNumber below the current size never matches, so
            // the loop then runs through the whole list.
            if (returnList.size() == maxNumber) {
                return returnList;
            }
        }
        //补充车系
        if (returnList.size() < materialProperties.getMinSerialLength()) {
            returnList.add(autoSerialFacade.getSerial(2313L));
            returnList.add(autoSerialFacade.getSerial(7951L));
        }
        return returnList;
    }

    @Override
    public List<SerialDetailDTO> getRelateSerialDTOListBySerialId(Long sid) {
        // The default cap is 5 serials.
        return getRelateSerialDTOListBySerialId(sid, 5);
    }

    @Override
    public String getRelateSerialId(Long sid, int number) {
        StringBuilder builder = new StringBuilder();
        for (SerialDetailDTO serialDetailDTO : getRelateSerialDTOListBySerialId(sid, number)) {
            builder.append(serialDetailDTO.getId()).append(",");
            // The counter limits the ids to number even when padding made the list longer. With
            // number 2 and the list [main, 2313, 7951], the result is "mainId,2313".
            if (--number <= 0) {
                break;
            }
        }
        if (builder.length() == 0) {
            return null;
        }
        // Drops the trailing comma left by the last append.
        builder.setLength(builder.length() - 1);
        return builder.toString();
    }

    @Override
    public String getRelateSerialId(Long sid) {
        // 10 is also passed on as maxNumber for the selection.
        return getRelateSerialId(sid, 10);
    }

    @Override
    public String getRelateSerialId(List<SerialDetailDTO> serialDetailDTOList) {
        // Keeps the list order; each DTO's getId gives one entry of the joined string.
        Long[] ids = serialDetailDTOList.stream().map(SerialDetailDTO::getId).toArray(Long[]::new);
        return StringUtils.joinWith(",", ids);
    }

    @Override
    public List<SerialDetailDTO> getRelateSerialDTOListByIds(String sids) {
        Long[] ids = StringUtils.splitLongs(sids);
        List<SerialDetailDTO> returnList = new ArrayList<>();
        // Makes one facade call per id and keeps the order of the input string.
        for (Long id : ids) {
            returnList.add(autoSerialFacade.getSerial(id));
        }
        return returnList;
    }

    @Override
    public SerialGroupStandardPicture getStandardAutoPictures(long serialId) throws AutoSdkException {
        return autoApi.getStandardAutoPictures(serialId);
    }

    @Override
    public BufferedImage getBrandLogo(long brandId) throws IOException {
        return autoApi.getBrandLogo(brandId);
    }

    @Override
    public SerialDetailDTO getSerial(Long id) {
        return autoSerialFacade.getSerial(id);
    }

}
