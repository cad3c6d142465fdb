/*
 * Plain holder for the car's details, all strings, seats included, so a seat count must be parsed
 * before any arithmetic.
 */
package cn.dorrenor.sdcx.driver.bean;

/**
 * The driver's car: plate, colour, seats and model.
 */
public class VehInfo {

    public String vehNo;
    public String color;
    public String seats;
    public String carType;

    public String getVehNo() {
        return vehNo;
    }

    public String getColor() {
        return color;
    }

    public String getSeats() {
        return seats;
    }

    public String getCarType() {
        return carType;
    }
}
