package cn.dalbelia.sem.baidu.sdk.service.search.dto;

/**
 * 数据包查询结果
 */
public class AdvancedSegmentRespone extends AdvancedSegmentType<Object> {
}
