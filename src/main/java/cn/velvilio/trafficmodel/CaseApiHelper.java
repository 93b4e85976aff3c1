/*
 * Turns the case endpoints of ApiService into Observables: case menus, lists, details, action
 * buttons, dispatch, publishing, transfer, reply, delay, image upload, and lookups for sites,
 * vehicles, enterprises, grids, counts and scores. Most methods use the apiService field, built
 * once per helper with createTrafficService. requestCaseList, requestProcessingCaseDetail and
 * requestReceiveCase instead build a service with createCaseService on each call. Methods typed
 * with a DataBean map the response through HttpResultFunc, while caseReceive, caseDistribut and
 * the five methods from casePublish to caseDelay skip that step and emit the whole response
 * object. Every method then applies RxSchedulers.io_main().
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.requestEntity.CaseCheckPassReqEntity;
import cn.velvilio.entity.requestEntity.CaseDistributeReqEntity;
import cn.velvilio.entity.requestEntity.CaseListRequestEntity;
import cn.velvilio.entity.requestEntity.CasePulishReqEntity;
import cn.velvilio.entity.requestEntity.DelayCaseRequestEntity;
import cn.velvilio.entity.requestEntity.GetCaseButtonReqEntity;
import cn.velvilio.entity.requestEntity.ReceiveCaseRequestEntity;
import cn.velvilio.entity.requestEntity.ReplyCaseRequestEntity;
import cn.velvilio.entity.requestEntity.RetroversionCaseRequestEntity;
import cn.velvilio.entity.requestEntity.TransferCaseRequestEntity;
import cn.velvilio.entity.responseEntity.AllSitesResEntity;
import cn.velvilio.entity.responseEntity.AllVehiclesResEntity;
import cn.velvilio.entity.responseEntity.AvaterUploadResponseEntity;
import cn.velvilio.entity.responseEntity.CaseCountResponseEntity;
import cn.velvilio.entity.responseEntity.CaseDistributerRepEntity;
import cn.velvilio.entity.responseEntity.CaseGridResEntity;
import cn.velvilio.entity.responseEntity.CaseInformationResEntity;
import cn.velvilio.entity.responseEntity.CaseLabelResEntity;
import cn.velvilio.entity.responseEntity.CaseListResponseEntity;
import cn.velvilio.entity.responseEntity.CasePersonalResEntity;
import cn.velvilio.entity.responseEntity.CaseTypeResEntity;
import cn.velvilio.entity.responseEntity.CompanyCaseInformationResEntity;
import cn.velvilio.entity.responseEntity.EventScoreResponseEntity;
import cn.velvilio.entity.responseEntity.GetCaseButtonRepEntity;
import cn.velvilio.entity.responseEntity.GetCaseDetailRepEntity;
import cn.velvilio.entity.responseEntity.GetCaseListRepEntity;
import cn.velvilio.entity.responseEntity.GetCaseMenuRepEntity;
import cn.velvilio.entity.responseEntity.GetCompanyNameResponseEntity;
import cn.velvilio.entity.responseEntity.GetEnterprisesResponseEntity;
import cn.velvilio.entity.responseEntity.GetGridNumberResponseEntity;
import cn.velvilio.entity.responseEntity.GetGridPeopleResponseEntity;
import cn.velvilio.entity.responseEntity.GetUnloadResponseEntity;
import cn.velvilio.entity.responseEntity.MultiImgsResEntity;
import cn.velvilio.entity.responseEntity.ProcessingCaseDetailResponseEntity;
import cn.velvilio.entity.responseEntity.ReceiveCaseResponseEntity;
import cn.velvilio.entity.responseEntity.UnclaimedCaseDetailResponseEntity;
import cn.velvilio.model.BaseResponse;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public class CaseApiHelper {
    /**
     * Built when the helper is constructed and reused by every method that does not build its own
     * service.
     */
    ApiService apiService = Retrofits.createTrafficService(ApiService.class);

    /**
     * Takes no arguments; HttpResultFunc reduces the menu response to its single DataBean.
     */
    public Observable<GetCaseMenuRepEntity.DataBean> getCaseMenu() {
        return apiService.getCaseMenu().map(new HttpResultFunc<GetCaseMenuRepEntity.DataBean>()).compose(RxSchedulers.<GetCaseMenuRepEntity.DataBean>io_main());
    }

    /**
     * The request entity goes unchanged to the traffic service; requestCaseList sends the same
     * entity type to a service from createCaseService and emits a different DataBean type.
     */
    public Observable<GetCaseListRepEntity.DataBean> getCaseList(CaseListRequestEntity caseListRequestEntity) {
        return apiService.getCaseList(caseListRequestEntity).map(new HttpResultFunc<GetCaseListRepEntity.DataBean>()).compose(RxSchedulers.<GetCaseListRepEntity.DataBean>io_main());
    }

    /**
     * id goes straight into getCaseDetail, and the result is the single DataBean of the detail
     * response.
     */
    public Observable<GetCaseDetailRepEntity.DataBean> getCaseDetail(int id) {
        return apiService.getCaseDetail(id).map(new HttpResultFunc<GetCaseDetailRepEntity.DataBean>()).compose(RxSchedulers.<GetCaseDetailRepEntity.DataBean>io_main());
    }

    /**
     * Emits the button list for the case described by the request entity, unwrapped by
     * HttpResultFunc.
     */
    public Observable<List<GetCaseButtonRepEntity.DataBean>> getCaseButton(GetCaseButtonReqEntity getCaseButtonReqEntity) {
        return apiService.getCaseButton(getCaseButtonReqEntity).map(new HttpResultFunc<List<GetCaseButtonRepEntity.DataBean>>()).compose(RxSchedulers.<List<GetCaseButtonRepEntity.DataBean>>io_main());
    }

    /**
     * No HttpResultFunc here, so subscribers get the full BaseResponse and must read its result
     * themselves.
     */
    public Observable<BaseResponse> caseReceive(CaseCheckPassReqEntity passReqEntity) {
        return apiService.caseReceive(passReqEntity).compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * Forwards id to getCaseDistributer and emits the unwrapped DataBean.
     */
    public Observable<CaseDistributerRepEntity.DataBean> getCaseDistributer(int id) {
        return apiService.getCaseDistributer(id).map(new HttpResultFunc<CaseDistributerRepEntity.DataBean>()).compose(RxSchedulers.<CaseDistributerRepEntity.DataBean>io_main());
    }

    /**
     * Calls ApiService.caseDistribute; like caseReceive, it emits the whole BaseResponse instead
     * of a payload.
     */
    public Observable<BaseResponse> caseDistribut(CaseDistributeReqEntity caseDistributeReqEntity) {
        return apiService.caseDistribute(caseDistributeReqEntity).compose(RxSchedulers.<BaseResponse>io_main());
    }

    /**
     * Forwards caseId to UnclaimedCaseDetailRequest on the shared traffic service.
     */
    public Observable<UnclaimedCaseDetailResponseEntity.DataBean> requestUnclaimedCaseDetail(int caseId) {
        return apiService.UnclaimedCaseDetailRequest(caseId).map(new HttpResultFunc<UnclaimedCaseDetailResponseEntity.DataBean>()).compose(RxSchedulers.<UnclaimedCaseDetailResponseEntity.DataBean>io_main());
    }

    /**
     * Builds a service with createCaseService on each call instead of using the apiService field.
     */
    public Observable<CaseListResponseEntity.DataBean> requestCaseList(CaseListRequestEntity requestEntity) {
        return Retrofits.createCaseService(ApiService.class).CaseListRequest(requestEntity).map(new HttpResultFunc<CaseListResponseEntity.DataBean>()).compose(RxSchedulers.<CaseListResponseEntity.DataBean>io_main());
    }

    /**
     * Calls getEventTypes and emits the list of CaseTypeResEntity entries.
     */
    public Observable<List<CaseTypeResEntity.DataBean>> getAllTypeEvents() {
        return apiService.getEventTypes().map(new HttpResultFunc<List<CaseTypeResEntity.DataBean>>()).compose(RxSchedulers.<List<CaseTypeResEntity.DataBean>>io_main());
    }

    /**
     * Also built per call with createCaseService; caseId is forwarded unchanged.
     */
    public Observable<ProcessingCaseDetailResponseEntity.DataBean> requestProcessingCaseDetail(int caseId) {
        return Retrofits.createCaseService(ApiService.class).ProcessingCaseDetailRequest(caseId).map(new HttpResultFunc<ProcessingCaseDetailResponseEntity.DataBean>()).compose(RxSchedulers.<ProcessingCaseDetailResponseEntity.DataBean>io_main());
    }

    /**
     * HttpResultFunc is typed with ReceiveCaseResponseEntity itself, so the emitted item has that
     * type rather than a DataBean.
     */
    public Observable<ReceiveCaseResponseEntity> requestReceiveCase(ReceiveCaseRequestEntity requestEntity) {
        return Retrofits.createCaseService(ApiService.class).ReceiveCaseRequest(requestEntity).map(new HttpResultFunc<ReceiveCaseResponseEntity>()).compose(RxSchedulers.<ReceiveCaseResponseEntity>io_main());
    }

    /**
     * All parts go in one request, and the result is the list from MultiImgsResEntity.
     */
    public Observable<List<MultiImgsResEntity.DataBean>> uploadImgs(List<MultipartBody.Part> parts) {
        return apiService.uploadImgs(parts).map(new HttpResultFunc<List<MultiImgsResEntity.DataBean>>()).compose(RxSchedulers.<List<MultiImgsResEntity.DataBean>>io_main());
    }

    /**
     * Takes no arguments and emits every site entry the response holds.
     */
    public Observable<List<AllSitesResEntity.DataBean>> getAllSites() {
        return apiService.getAllSites().map(new HttpResultFunc<List<AllSitesResEntity.DataBean>>()).compose(RxSchedulers.<List<AllSitesResEntity.DataBean>>io_main());
    }

    /**
     * flag is forwarded unchanged; getEnterprises below takes its flag the same way.
     */
    public Observable<List<AllVehiclesResEntity.DataBean>> getAllVehicles(String flag) {
        return apiService.getAllVehicles(flag).map(new HttpResultFunc<List<AllVehiclesResEntity.DataBean>>()).compose(RxSchedulers.<List<AllVehiclesResEntity.DataBean>>io_main());
    }

    public Observable<List<GetEnterprisesResponseEntity.DataBean>> getEnterprises(String flag) {
        return apiService.getEnterprises(flag).map(new HttpResultFunc<List<GetEnterprisesResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetEnterprisesResponseEntity.DataBean>>io_main());
    }

    /**
     * name is forwarded unchanged to getUnload.
     */
    public Observable<List<GetUnloadResponseEntity.DataBean>> getUnload(String name) {
        return apiService.getUnload(name).map(new HttpResultFunc<List<GetUnloadResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetUnloadResponseEntity.DataBean>>io_main());
    }

    /**
     * lat, lng and scope are forwarded in that order, and the single grid DataBean is emitted.
     */
    public Observable<CaseGridResEntity.DataBean> getCaseGrid(double lat, double lng,int scope) {
        return apiService.getCaseGrid(lat, lng,scope).map(new HttpResultFunc<CaseGridResEntity.DataBean>()).compose(RxSchedulers.<CaseGridResEntity.DataBean>io_main());
    }

    /**
     * Emits the whole AvaterUploadResponseEntity without unwrapping; caseTransfer,
     * caseRetroversion, caseReply and caseDelay below return that type the same way, each with its
     * own request entity.
     */
    public Observable<AvaterUploadResponseEntity> casePublish(CasePulishReqEntity casePulishReqEntity) {
        return apiService.casePublish(casePulishReqEntity).compose(RxSchedulers.<AvaterUploadResponseEntity>io_main());
    }

    public Observable<AvaterUploadResponseEntity> caseTransfer(TransferCaseRequestEntity requestEntity) {
        return apiService.caseTransfer(requestEntity).compose(RxSchedulers.<AvaterUploadResponseEntity>io_main());
    }

    public Observable<AvaterUploadResponseEntity> caseRetroversion(RetroversionCaseRequestEntity requestEntity) {
        return apiService.caseRetroversion(requestEntity).compose(RxSchedulers.<AvaterUploadResponseEntity>io_main());
    }

    public Observable<AvaterUploadResponseEntity> caseReply(ReplyCaseRequestEntity requestEntity) {
        return apiService.caseReply(requestEntity).compose(RxSchedulers.<AvaterUploadResponseEntity>io_main());
    }

    public Observable<AvaterUploadResponseEntity> caseDelay(DelayCaseRequestEntity requestEntity) {
        return apiService.caseDelay(requestEntity).compose(RxSchedulers.<AvaterUploadResponseEntity>io_main());
    }

    /**
     * i is passed unchanged to getCasePersonalInfo, and the result is a list of entries.
     */
    public Observable<List<CasePersonalResEntity.DataBean>> getPersonalInfo(int i) {
        return apiService.getCasePersonalInfo(i).map(new HttpResultFunc<List<CasePersonalResEntity.DataBean>>()).compose(RxSchedulers.<List<CasePersonalResEntity.DataBean>>io_main());
    }

    /**
     * eventId is forwarded and the single label DataBean is emitted.
     */
    public Observable<CaseLabelResEntity.DataBean> getCaseLabel(int eventId) {
       return apiService.getCaseLabel(eventId).map(new HttpResultFunc<CaseLabelResEntity.DataBean>()).compose(RxSchedulers.<CaseLabelResEntity.DataBean>io_main());
    }

    /**
     * eventId is passed unchanged; getGridPeople below follows the same pattern with its own
     * response type.
     */
    public Observable<List<GetGridNumberResponseEntity.DataBean>> getGridNumber(int eventId) {
      return  apiService.getGridNumber(eventId).map(new HttpResultFunc<List<GetGridNumberResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetGridNumberResponseEntity.DataBean>>io_main());
    }

    public Observable<List<GetGridPeopleResponseEntity.DataBean>> getGridPeople(int eventId) {
      return apiService.getGridPeople(eventId).map(new HttpResultFunc<List<GetGridPeopleResponseEntity.DataBean>>()).compose(RxSchedulers.<List<GetGridPeopleResponseEntity.DataBean>>io_main());
    }

    /**
     * Takes no arguments and emits the list of count entries.
     */
    public Observable<List<CaseCountResponseEntity.DataBean>> getCaseCount() {
       return  apiService.getCaseCount().map(new HttpResultFunc<List<CaseCountResponseEntity.DataBean>>()).compose(RxSchedulers.<List<CaseCountResponseEntity.DataBean>>io_main());
    }

    /**
     * Emits the list of score entries for eventId.
     */
    public Observable<List<EventScoreResponseEntity.DataBean>> getEventScore(int eventId) {
         return apiService.getEventScore(eventId).map(new HttpResultFunc<List<EventScoreResponseEntity.DataBean>>()).compose(RxSchedulers.<List<EventScoreResponseEntity.DataBean>>io_main());
    }

    /**
     * id is forwarded and the single company name DataBean is emitted.
     */
    public Observable<GetCompanyNameResponseEntity.DataBean> getCompanyName(int id) {
        return  apiService.getCompanyName(id).map(new HttpResultFunc<GetCompanyNameResponseEntity.DataBean>()).compose(RxSchedulers.<GetCompanyNameResponseEntity.DataBean>io_main());
    }

    /**
     * Calls getUnloadCaseInformation with id and id1 in that order.
     */
    public Observable<CaseInformationResEntity.DataBean> getCaseInformation(int id, int id1) {
        return  apiService.getUnloadCaseInformation(id,id1).map(new HttpResultFunc<CaseInformationResEntity.DataBean>()).compose(RxSchedulers.<CaseInformationResEntity.DataBean>io_main());
    }

    /**
     * Same argument order as getCaseInformation, sent to getCompanyCaseInformation instead.
     */
    public Observable<CompanyCaseInformationResEntity.DataBean> getCompanyCaseInformation(int id, int id1) {
        return  apiService.getCompanyCaseInformation(id,id1).map(new HttpResultFunc<CompanyCaseInformationResEntity.DataBean>()).compose(RxSchedulers.<CompanyCaseInformationResEntity.DataBean>io_main());
    }
}
