package cn.dalbelia.sem.activity.api.facade.v1.fallback;

import cn.dalbelia.sem.activity.api.facade.v1.AutoSerialFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.AutoDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.AutoTreeNodeDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.BrandDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.HotSerialDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ManufacturerDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;

import feign.hystrix.FallbackFactory;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 降级
 */
@Component
public class AutoSerialFacadeFallbackFactory implements FallbackFactory<AutoSerialFacade> {

    private static final Logger log = LoggerFactory.getLogger(AutoSerialFacadeFallbackFactory.class);

    /**
     * Builds the degraded implementation used when a call to the serial service fails.
     */
    @Override
    public AutoSerialFacade create(Throwable e) {
        // The full exception is logged here because the returned methods give no sign of the
        // failure.
        log.error("服务降级了....", e);
        // Most methods return null, so list results need a null check before iteration.
        return new AutoSerialFacade() {

            @Override
            public List<HotSerialDTO> hots() {
                return null;
            }

            @Override
            public List<SerialDetailDTO> hotSerialByManufacturer(Long mid, Integer limit) {
                return null;
            }

            @Override
            public SerialDetailDTO hotSerialByManufacturerInSerialIds(Long mid, List<Long> openSerialIds) {
                return null;
            }

            @Override
            public List<BrandDTO> getBrandList() {
                return null;
            }

            @Override
            public BrandDTO getBrand(Long id) {
                return null;
            }

            @Override
            public List<BrandDTO> getBrandListByNames(Set<String> brandNames) {
                return null;
            }

            @Override
            public List<BrandDTO> getBrandByName(String brandName) {
                return null;
            }

            @Override
            public List<ManufacturerDetailDTO> getManufacturerList(List<Long> brandIds) {
                return null;
            }

            @Override
            public ManufacturerDetailDTO getManufacturer(Long id) {
                return null;
            }

            @Override
            public List<ManufacturerDetailDTO> getManufacturerListByNames(Set<String> manufacturerNames) {
                return null;
            }

            @Override
            public List<ManufacturerDetailDTO> getManufacturerByName(String manufacturerName, String brandName) {
                return null;
            }

            @Override
            public List<SerialDetailDTO> getSerialList(List<Long> manufacturerIds) {
                return null;
            }

            @Override
            public SerialDetailDTO getSerial(Long id) {
                return null;
            }

            @Override
            public List<SerialDetailDTO> getSerialListByNames(Set<String> serialNames) {
                return null;
            }

            @Override
            public List<SerialDetailDTO> sortHottestSerial(Set<Long> serialIds) {
                return null;
            }

            // The only method that returns an empty list, so callers of this one may iterate
            // without a null check.
            @Override
            public List<SerialDetailDTO> getCompeteSerial(Long serialId, Integer limit) {
                return Collections.emptyList();
            }

            @Override
            public AutoDTO selectAutoBySerialId() {
                return null;
            }

            @Override
            public List<AutoDTO.Auto> selectBySerialName(String serialName) {
                return null;
            }

            // A null percentage must not be unboxed into a primitive long.
            @Override
            public Long getOpenSerialPercentage(Long manufacturerId, List<Long> openSerialIds) {
                return null;
            }

            @Override
            public List<AutoTreeNodeDTO> getSerialTree() {
                return null;
            }

        };
    }
}
