/*
 * Mutable bean holding report request parameters; Lombok generates accessors and equality, with
 * chainable setters returning this.
 */
package cn.dalbelia.sem.sogou.sdk.request.kuaitoureport;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;
import java.util.List;

@Data
@Accessors(chain = true)
public class KuaitouReportGetReq {
    private Date startDate;
    private Integer styleType;
    private Date endDate;
    private Integer reportType;
    private List<Integer> itemIds;
    private Integer sumType;
    private Integer statRange;
    private Integer deviceType;
    /**
     * Primitive, so false unless set, never null.
     */
    private boolean idOnly;
    private List<Long> statIds;

}
