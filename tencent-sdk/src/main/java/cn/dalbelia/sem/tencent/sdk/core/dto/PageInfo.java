/*
 * Paging block of a reply, read from snake_case keys such as page_size and total_page, with
 * unknown keys ignored; a field whose key is absent stays null.
 */
package cn.dalbelia.sem.tencent.sdk.core.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class PageInfo {

    private Integer page;

    private Integer pageSize;

    private Integer totalNumber;

    private Integer totalPage;
}
