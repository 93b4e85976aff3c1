/*
 * Holds a company's name, address, online rate as text, and its per-day online records from the
 * enterprise reply.
 */
package cn.velvilio.platform.model;

import cn.velvilio.entity.responseEntity.GetEnterpriseBaseInformationResponseEntity;

import java.util.List;

public class CompanyBaseInfo {
    /**
     * Online rate in percent, sent as text.
     */
    public String rate;
    public String name;
    public String addr;
    public List<GetEnterpriseBaseInformationResponseEntity.DataBean.EnterpriseDayOnLineBean> dayOnline;
}
