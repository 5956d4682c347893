/*
 * Carries one enrollment report of the kind sent through EnrollFacade.receiveEnrolls. It adds
 * area, channel, timing, vehicle brand, location, device and follow-up fields to those inherited
 * from InitEnrollDTO. Setters return this, so a DTO can be filled in one chained expression.
 * equals, hashCode and toString are written out by hand over the 21 fields declared here. A field
 * added later must be added to all three, or equal objects could hash differently or print
 * incompletely. The field annotations take effect only when a bean validator runs on the object,
 * as for a @Valid parameter.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.enums.FollowTypeEnum;
import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.enums.PushDealerFlagEnum;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 报名信息 DTO
 */
public class EnrollDTO extends InitEnrollDTO {


    /**
     * 报名地区
     */
    @NotBlank
    private String area;

    /**
     * 手机归属地
     */
    @NotBlank
    private String phoneArea;

    /**
     * 报名渠道
     */
    @NotBlank
    private String channel;

    /**
     * 报名人姓名
     */
    private String name;

    /**
     * 报名时间
     */
    @NotNull
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime enrollTime;

    /**
     * 品牌ID
     */
    private Long brandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 厂商ID
     */
    private Long manufacturerId;

    /**
     * 厂商名称
     */
    private String manufacturerName;

    /**
     * 子品牌ID
     */
    private Long serialId;

    /**
     * 子品牌名称
     */
    private String serialName;

    /**
     * ip
     */
    private String ip;

    /**
     * ip 地区
     */
    @NotBlank
    private String ipArea;

    /**
     * 设备
     */
    private String device;

    /**
     * 是否推送经销商标识
     */
    private PushDealerFlagEnum pushDealerFlag;

    /**
     * 是否首次跟进线索
     */
    private FollowTypeEnum followType;

    /**
     * 快递地址
     */
    private String expressAddress;

    /**
     * 城市ID
     */
    private Long cityId;

    /**
     * 省份ID
     */
    private Long provinceId;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 省份名称
     */
    private String provinceName;

    public String getArea() {
        return this.area;
    }

    public String getPhoneArea() {
        return this.phoneArea;
    }

    public String getChannel() {
        return this.channel;
    }

    /**
     * name carries no constraint, so a report without a name passes validation and this returns
     * null.
     */
    public String getName() {
        return this.name;
    }

    /**
     * LocalDateTime carries no zone, so this value means whatever local time the sender used. The
     * field's pattern is four-digit year, month and day joined by dashes, then a space and a
     * 24-hour time with seconds.
     */
    public LocalDateTime getEnrollTime() {
        return this.enrollTime;
    }

    /**
     * Boxed Long rather than long, so null can mean unset; equals and hashCode handle that null
     * case explicitly.
     */
    public Long getBrandId() {
        return this.brandId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public Long getManufacturerId() {
        return this.manufacturerId;
    }

    public String getManufacturerName() {
        return this.manufacturerName;
    }

    public Long getSerialId() {
        return this.serialId;
    }

    public String getSerialName() {
        return this.serialName;
    }

    /**
     * Held as a plain string, with no format check on the address.
     */
    public String getIp() {
        return this.ip;
    }

    public String getIpArea() {
        return this.ipArea;
    }

    public String getDevice() {
        return this.device;
    }

    /**
     * Null means no flag was sent, a state distinct from every enum constant and kept distinct by
     * equals and hashCode.
     */
    public PushDealerFlagEnum getPushDealerFlag() {
        return this.pushDealerFlag;
    }

    public FollowTypeEnum getFollowType() {
        return this.followType;
    }

    public String getExpressAddress() {
        return this.expressAddress;
    }

    /**
     * City and province ids and names are separate fields, and nothing in this class keeps them
     * consistent with each other.
     */
    public Long getCityId() {
        return this.cityId;
    }

    public Long getProvinceId() {
        return this.provinceId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    /**
     * Each setter stores the value as given, with no check or trimming, and returns this. For
     * example, new EnrollDTO().setArea(a).setChannel(c) yields one object with both fields set.
     */
    public EnrollDTO setArea(final String area) {
        this.area = area;
        return this;
    }

    public EnrollDTO setPhoneArea(final String phoneArea) {
        this.phoneArea = phoneArea;
        return this;
    }

    public EnrollDTO setChannel(final String channel) {
        this.channel = channel;
        return this;
    }

    public EnrollDTO setName(final String name) {
        this.name = name;
        return this;
    }

    public EnrollDTO setEnrollTime(final LocalDateTime enrollTime) {
        this.enrollTime = enrollTime;
        return this;
    }

    /**
     * The return type is EnrollDTO, so a chain can keep calling this class's setters after any of
     * them.
     */
    public EnrollDTO setBrandId(final Long brandId) {
        this.brandId = brandId;
        return this;
    }

    public EnrollDTO setBrandName(final String brandName) {
        this.brandName = brandName;
        return this;
    }

    public EnrollDTO setManufacturerId(final Long manufacturerId) {
        this.manufacturerId = manufacturerId;
        return this;
    }

    public EnrollDTO setManufacturerName(final String manufacturerName) {
        this.manufacturerName = manufacturerName;
        return this;
    }

    public EnrollDTO setSerialId(final Long serialId) {
        this.serialId = serialId;
        return this;
    }

    public EnrollDTO setSerialName(final String serialName) {
        this.serialName = serialName;
        return this;
    }

    public EnrollDTO setIp(final String ip) {
        this.ip = ip;
        return this;
    }

    public EnrollDTO setIpArea(final String ipArea) {
        this.ipArea = ipArea;
        return this;
    }

    public EnrollDTO setDevice(final String device) {
        this.device = device;
        return this;
    }

    /**
     * Passing null clears the flag, and the DTO then compares and hashes as one with no flag.
     */
    public EnrollDTO setPushDealerFlag(final PushDealerFlagEnum pushDealerFlag) {
        this.pushDealerFlag = pushDealerFlag;
        return this;
    }

    public EnrollDTO setFollowType(final FollowTypeEnum followType) {
        this.followType = followType;
        return this;
    }

    public EnrollDTO setExpressAddress(final String expressAddress) {
        this.expressAddress = expressAddress;
        return this;
    }

    public EnrollDTO setCityId(final Long cityId) {
        this.cityId = cityId;
        return this;
    }

    public EnrollDTO setProvinceId(final Long provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public EnrollDTO setCityName(final String cityName) {
        this.cityName = cityName;
        return this;
    }

    public EnrollDTO setProvinceName(final String provinceName) {
        this.provinceName = provinceName;
        return this;
    }


    /**
     * Two EnrollDTOs are equal only when all 21 fields declared in this class match, each compared
     * null-safely through equals.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short cut: an object always equals itself without walking the fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here before any field
        // access.
        if (!(o instanceof EnrollDTO)) return false;
        final EnrollDTO other = (EnrollDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse, so that a.equals(b) and b.equals(a) still agree.
        if (!other.canEqual(this)) return false;
        // Ids are compared as Long values, so 1000L boxed twice still matches even though the two
        // objects differ by reference.
        Object this$brandId = this.getBrandId();
        Object other$brandId = other.getBrandId();
        // Rule used for every field: both null counts as equal, exactly one null as different, and
        // otherwise the field's equals decides.
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        Object this$manufacturerId = this.getManufacturerId();
        Object other$manufacturerId = other.getManufacturerId();
        if (this$manufacturerId == null ? other$manufacturerId != null : !this$manufacturerId.equals(other$manufacturerId)) return false;
        Object this$serialId = this.getSerialId();
        Object other$serialId = other.getSerialId();
        if (this$serialId == null ? other$serialId != null : !this$serialId.equals(other$serialId)) return false;
        Object this$cityId = this.getCityId();
        Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        Object this$provinceId = this.getProvinceId();
        Object other$provinceId = other.getProvinceId();
        if (this$provinceId == null ? other$provinceId != null : !this$provinceId.equals(other$provinceId)) return false;
        Object this$area = this.getArea();
        Object other$area = other.getArea();
        // String comparison is exact and case-sensitive, so areas that differ only in case or
        // spacing make the DTOs unequal.
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        Object this$phoneArea = this.getPhoneArea();
        Object other$phoneArea = other.getPhoneArea();
        if (this$phoneArea == null ? other$phoneArea != null : !this$phoneArea.equals(other$phoneArea)) return false;
        Object this$channel = this.getChannel();
        Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        // LocalDateTime.equals compares date and time down to the nanosecond, so times that differ
        // only in a fraction of a second are unequal.
        Object this$enrollTime = this.getEnrollTime();
        Object other$enrollTime = other.getEnrollTime();
        if (this$enrollTime == null ? other$enrollTime != null : !this$enrollTime.equals(other$enrollTime)) return false;
        Object this$brandName = this.getBrandName();
        Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        Object this$manufacturerName = this.getManufacturerName();
        Object other$manufacturerName = other.getManufacturerName();
        if (this$manufacturerName == null ? other$manufacturerName != null : !this$manufacturerName.equals(other$manufacturerName))
            return false;
        Object this$serialName = this.getSerialName();
        Object other$serialName = other.getSerialName();
        if (this$serialName == null ? other$serialName != null : !this$serialName.equals(other$serialName)) return false;
        Object this$ip = this.getIp();
        Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        Object this$ipArea = this.getIpArea();
        Object other$ipArea = other.getIpArea();
        if (this$ipArea == null ? other$ipArea != null : !this$ipArea.equals(other$ipArea)) return false;
        Object this$device = this.getDevice();
        Object other$device = other.getDevice();
        if (this$device == null ? other$device != null : !this$device.equals(other$device)) return false;
        // Enum constants are singletons, so this matches only when both sides hold the same
        // constant.
        Object this$pushDealerFlag = this.getPushDealerFlag();
        Object other$pushDealerFlag = other.getPushDealerFlag();
        if (this$pushDealerFlag == null ? other$pushDealerFlag != null : !this$pushDealerFlag.equals(other$pushDealerFlag))
            return false;
        Object this$followType = this.getFollowType();
        Object other$followType = other.getFollowType();
        if (this$followType == null ? other$followType != null : !this$followType.equals(other$followType)) return false;
        Object this$expressAddress = this.getExpressAddress();
        Object other$expressAddress = other.getExpressAddress();
        if (this$expressAddress == null ? other$expressAddress != null : !this$expressAddress.equals(other$expressAddress))
            return false;
        Object this$cityName = this.getCityName();
        Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
        Object this$provinceName = this.getProvinceName();
        Object other$provinceName = other.getProvinceName();
        if (this$provinceName == null ? other$provinceName != null : !this$provinceName.equals(other$provinceName))
            return false;
        // Reached only when all 21 comparisons above found a match.
        return true;
    }

    /**
     * equals invokes this on the other object. It reports true for EnrollDTO and its subclasses,
     * so a plain parent instance never equals an EnrollDTO from this side.
     */
    @Override
    protected boolean canEqual(final Object other) {
        // instanceof also accepts subclasses, so a subclass must override this to keep its
        // instances apart from plain EnrollDTOs.
        return other instanceof EnrollDTO;
    }

    /**
     * Mixes the same 21 fields that equals compares, in the same order, so equal objects always
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // int overflow simply wraps around.
        int PRIME = 59;
        // Example with brandId and manufacturerId both null: 1*59+43 = 102, then 102*59+43 = 6061.
        int result = 1;
        Object $brandId = this.getBrandId();
        // Long.hashCode XORs the high and low 32 bits. For brandId 7 that gives 7, so the result
        // after this step is 1*59+7 = 66.
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        Object $manufacturerId = this.getManufacturerId();
        result = result * PRIME + ($manufacturerId == null ? 43 : $manufacturerId.hashCode());
        Object $serialId = this.getSerialId();
        result = result * PRIME + ($serialId == null ? 43 : $serialId.hashCode());
        Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        Object $provinceId = this.getProvinceId();
        result = result * PRIME + ($provinceId == null ? 43 : $provinceId.hashCode());
        Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        Object $phoneArea = this.getPhoneArea();
        result = result * PRIME + ($phoneArea == null ? 43 : $phoneArea.hashCode());
        Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $enrollTime = this.getEnrollTime();
        // LocalDateTime's hash covers date and time, matching the exact comparison in equals.
        result = result * PRIME + ($enrollTime == null ? 43 : $enrollTime.hashCode());
        Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        Object $manufacturerName = this.getManufacturerName();
        result = result * PRIME + ($manufacturerName == null ? 43 : $manufacturerName.hashCode());
        Object $serialName = this.getSerialName();
        result = result * PRIME + ($serialName == null ? 43 : $serialName.hashCode());
        Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        Object $ipArea = this.getIpArea();
        result = result * PRIME + ($ipArea == null ? 43 : $ipArea.hashCode());
        Object $device = this.getDevice();
        result = result * PRIME + ($device == null ? 43 : $device.hashCode());
        Object $pushDealerFlag = this.getPushDealerFlag();
        // Enum hashCode is identity-based, so a DTO with pushDealerFlag or followType set can hash
        // differently between JVM runs. Such hashes suit in-memory maps but should not be stored.
        result = result * PRIME + ($pushDealerFlag == null ? 43 : $pushDealerFlag.hashCode());
        Object $followType = this.getFollowType();
        result = result * PRIME + ($followType == null ? 43 : $followType.hashCode());
        Object $expressAddress = this.getExpressAddress();
        result = result * PRIME + ($expressAddress == null ? 43 : $expressAddress.hashCode());
        Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
        Object $provinceName = this.getProvinceName();
        result = result * PRIME + ($provinceName == null ? 43 : $provinceName.hashCode());
        // The wrapped int after all 21 steps; it may be negative.
        return result;
    }

    /**
     * Lists the fields in declaration order, not the order used by equals, and null fields print
     * as the text null.
     */
    @Override
    public String toString() {
        // Every value, including ip, name and expressAddress, goes into the text, so it shows up
        // wherever the DTO is logged or printed.
        return "EnrollDTO(area=" + this.getArea() + ", phoneArea=" + this.getPhoneArea() + ", channel=" + this.getChannel() + ", name=" + this.getName() + ", enrollTime=" + this.getEnrollTime() + ", brandId=" + this.getBrandId() + ", brandName=" + this.getBrandName() + ", manufacturerId=" + this.getManufacturerId() + ", manufacturerName=" + this.getManufacturerName() + ", serialId=" + this.getSerialId() + ", serialName=" + this.getSerialName() + ", ip=" + this.getIp() + ", ipArea=" + this.getIpArea() + ", device=" + this.getDevice() + ", pushDealerFlag=" + this.getPushDealerFlag() + ", followType=" + this.getFollowType() + ", expressAddress=" + this.getExpressAddress() + ", cityId=" + this.getCityId() + ", provinceId=" + this.getProvinceId() + ", cityName=" + this.getCityName() + ", provinceName=" + this.getProvinceName() + ")";
    }
}
