package cn.dalbelia.sem.baidu.sdk.service.search.dto;

/**
 * 数据包绑定查询结果
 */
public class AdvancedSegmentBindRespone extends AdvancedSegmentBindType {
}
