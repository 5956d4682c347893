/*
 * Bus event announcing a pushed enroll, carrying the push details.
 */
package cn.dalbelia.sem.enroll.bus.v1.event;

import cn.insmart.fx.bus.event.SimpleRemoteApplicationEvent;
import cn.dalbelia.sem.enroll.common.dto.EnrollPushDTO;

public class EnrollPushedEvent extends SimpleRemoteApplicationEvent<Long, EnrollPushDTO> {

    public EnrollPushedEvent(EnrollPushDTO enrollPushDTO) {
        // Keyed by the enroll id, not by an id of the push itself.
        super(enrollPushDTO.getEnrollId(), enrollPushDTO);
    }

    public EnrollPushedEvent() {
        super();
    }
}
