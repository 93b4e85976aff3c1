package cn.velvilio.entity.responseEntity;

/**
 * GPS统计返回数据
 */
public class GetCleanGpsStatisticListResEntity {

}
