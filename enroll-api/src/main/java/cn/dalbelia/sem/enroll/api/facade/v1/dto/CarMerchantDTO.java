/*
 * Carries a registration id and a dealer-id string, plus a message no factory here sets; each
 * static factory fills one field and defaults the other.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

@Data
public class CarMerchantDTO {

    /**
     * 报名主键ID
     */
    private Long entryId;

    /**
     * 所有代理商ID
     */
    private String dealerIds;

    /**
     * ，a,c,经销商列表里没有你
     * ，a,经销商列表里没有你
     */
    private String msg;

    /**
     * Uses 0L and an empty string rather than null, so neither field is null.
     */
    public static CarMerchantDTO empty() {
        final CarMerchantDTO carMerchantDTO = new CarMerchantDTO();
        carMerchantDTO.setEntryId(0L);
        carMerchantDTO.setDealerIds("");

        return carMerchantDTO;
    }

    public static CarMerchantDTO data(Long entryId) {
        final CarMerchantDTO carMerchantDTO = new CarMerchantDTO();
        carMerchantDTO.setEntryId(entryId);
        carMerchantDTO.setDealerIds("");

        return carMerchantDTO;
    }

    /**
     * Mirror of data(Long): the dealer string is set and the entry id falls back to 0L.
     */
    public static CarMerchantDTO data(String dealerIds) {
        final CarMerchantDTO carMerchantDTO = new CarMerchantDTO();
        carMerchantDTO.setEntryId(0L);
        carMerchantDTO.setDealerIds(dealerIds);

        return carMerchantDTO;
    }
}
