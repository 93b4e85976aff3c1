/*
 * Holds one result as plain mutable state: an outer object with a message, a status code and a
 * list of nested Data records, each carrying many measured quantities. Every method is a setter or
 * getter with no checks or conversion, so values come back exactly as they were stored. Callers
 * fill the objects by calling setters in any order. Unset numeric fields read as 0 or 0.0, and
 * unset String and List fields read as null.
 */
package cn.velvilio.entity.newHwSys;

import java.util.List;

/**
 * The outer envelope. Because code is a primitive int, an object whose setCode was never called
 * reports 0, which cannot be told apart from a code of 0 that was set on purpose.
 */
public class GetEnvDataResEntity {

    private String msg;
    private int code;
    /**
     * setData keeps the caller's list reference rather than a copy, so later additions or removals
     * on that list show through getData. getData returns null until a list is set, so callers
     * should test for null before iterating.
     */
    private List<Data> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static nested, so a Data can be created without an outer GetEnvDataResEntity, and it keeps
     * no link back to the envelope whose list holds it.
     */
    public static class Data {

        /**
         * Every numeric field is a primitive, so each defaults to 0 or 0.0 and no getter can
         * report a reading as missing. The String fields dataLength, sensorNumber, dvo, pte and
         * tpc stay null until set.
         */
        private int deviceType;
        private String deviceName;
        private String dataLength;
        private String sensorNumber;
        private String dvo;
        private double windSpeed;
        /**
         * windDirection is an int while windSpeed is a double, so a direction with a fraction must
         * be cast by the caller before setWindDirection accepts it.
         */
        private int windDirection;
        private double tem;
        private String pte;
        private String tpc;
        private double hum;
        /**
         * The particle fields and methane are int while tem, hum and most gas fields are double,
         * so a fractional particle value needs an explicit cast, which drops the fraction, before
         * setPm25 or setPm10 accepts it.
         */
        private int pm25;
        private int averagePM25;
        private int pm10;
        private int averagePM10;
        private double atmosphericPressure;
        private double solarRadiation;
        private int methane;
        private double ammonia;
        private double noise;
        private double carbonMonoxide;
        private double hydrogenSulfide;
        private double sulfurDioxide;
        private double sulfurTrioxide;


        /**
         * dataLength is held as a String, so any text or null is accepted, and numeric use needs
         * parsing by the caller.
         */
        public String getDataLength() {
            return dataLength;
        }

        public void setDataLength(String dataLength) {
            this.dataLength = dataLength;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }


        public String getSensorNumber() {
            return sensorNumber;
        }

        public void setSensorNumber(String sensorNumber) {
            this.sensorNumber = sensorNumber;
        }

        public String getDvo() {
            return dvo;
        }

        public void setDvo(String dvo) {
            this.dvo = dvo;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public double getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(double windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int getWindDirection() {
            return windDirection;
        }

        public void setWindDirection(int windDirection) {
            this.windDirection = windDirection;
        }

        public double getTem() {
            return tem;
        }

        public void setTem(double tem) {
            this.tem = tem;
        }

        public double getHum() {
            return hum;
        }

        public void setHum(double hum) {
            this.hum = hum;
        }

        public double getNoise() {
            return noise;
        }

        public void setNoise(double noise) {
            this.noise = noise;
        }

        public int getAveragePM25() {
            return averagePM25;
        }

        public void setAveragePM25(int averagePM25) {
            this.averagePM25 = averagePM25;
        }

        public int getAveragePM10() {
            return averagePM10;
        }

        public void setAveragePM10(int averagePM10) {
            this.averagePM10 = averagePM10;
        }

        public double getAtmosphericPressure() {
            return atmosphericPressure;
        }

        public void setAtmosphericPressure(double atmosphericPressure) {
            this.atmosphericPressure = atmosphericPressure;
        }

        public double getSolarRadiation() {
            return solarRadiation;
        }

        public void setSolarRadiation(double solarRadiation) {
            this.solarRadiation = solarRadiation;
        }

        public double getCarbonMonoxide() {
            return carbonMonoxide;
        }

        public void setCarbonMonoxide(double carbonMonoxide) {
            this.carbonMonoxide = carbonMonoxide;
        }

        public double getAmmonia() {
            return ammonia;
        }

        public void setAmmonia(double ammonia) {
            this.ammonia = ammonia;
        }

        public int getMethane() {
            return methane;
        }

        public void setMethane(int methane) {
            this.methane = methane;
        }

        public double getHydrogenSulfide() {
            return hydrogenSulfide;
        }

        public void setHydrogenSulfide(double hydrogenSulfide) {
            this.hydrogenSulfide = hydrogenSulfide;
        }

        public double getSulfurDioxide() {
            return sulfurDioxide;
        }

        public void setSulfurDioxide(double sulfurDioxide) {
            this.sulfurDioxide = sulfurDioxide;
        }

        public double getSulfurTrioxide() {
            return sulfurTrioxide;
        }

        public void setSulfurTrioxide(double sulfurTrioxide) {
            this.sulfurTrioxide = sulfurTrioxide;
        }


        /**
         * pte and tpc are kept as Strings, unlike most other readings, so they are returned as
         * stored and are not parsed or range-checked.
         */
        public String getPte() {
            return pte;
        }

        public void setPte(String pte) {
            this.pte = pte;
        }

        public String getTpc() {
            return tpc;
        }

        public void setTpc(String tpc) {
            this.tpc = tpc;
        }


        public int getPm10() {
            return pm10;
        }

        public void setPm10(int pm10) {
            this.pm10 = pm10;
        }

        /**
         * Returns 0 when setPm25 was never called, which is the same value a true reading of 0
         * would give.
         */
        public int getPm25() {
            return pm25;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }
    }
}
