package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

/**
 * Fields are not read; unknown response fields are ignored on decode.
 */
@Data
public class TargetPackageDataflowInfo {
}
