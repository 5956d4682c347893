package cn.dalbelia.sem.baidusearch.bus.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 事件数据的父类
 */
@Data
public abstract class BaseDTO implements Serializable {
}
