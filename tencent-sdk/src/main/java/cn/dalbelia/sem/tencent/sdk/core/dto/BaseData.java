/*
 * Lombok @Data class with no fields, so it carries no data.
 */
package cn.dalbelia.sem.tencent.sdk.core.dto;

import lombok.Data;

@Data
public class BaseData {
}
