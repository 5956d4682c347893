package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 验证码签到发送时间与成功时间参数
 */
@Data

@AllArgsConstructor
@NoArgsConstructor
public class UpdateValidTimeDTO {

	/**
	 * 活动id
	 */
	private Long activityId;

	/**
	 * 报名id
	 */
	private Long enrollId;

	/**
	 * 手机号码
	 */
	private String phone;

	/**
	 * 验证码
	 */
	private String checkCode;

	/**
	 * 最近一次验证码发送时间
	 */
	LocalDateTime lastSendTime;

	/**
	 * 签到成功时间
	 */
	LocalDateTime successTime;
}
