/*
 * Holds the outcome of a network diagnosis: detection, system control, signal and network
 * sub-results, plus an error code and a sample count, exposed through overridden getters and plain
 * setters.
 */
package app.net;

/**
 * <p>Result of device network environment detection</p>
 *
 */
public class NetDiagInfo 
    extends NetDiagInfoBase
{
    public SystemControlInfo systemControlInfo;

    public AllDetectInfo allDetectInfo;

    public SignalInfo signalInfo;

    /**
     * Starts as the same object as signalInfo, but setSignalInfo does not update it, so the two
     * can later point to different objects.
     */
    public SignalInfo currentSignalInfo;

    public NetworkInfo networkInfo;

    public int errorCode;

    public int sampleCount ;

    public int sampleCountHolder ;

    /**
     * Fills every sub-result with a default implementation so the getters return non-null values
     * until a setter replaces them.
     */
    public NetDiagInfo() {
        systemControlInfo = new SystemControlInfoImpl();
        allDetectInfo = new AllDetectInfoImpl();
        signalInfo = new SignalInfoImpl();
        currentSignalInfo = signalInfo;
        networkInfo = new NetworkInfoImpl();
        errorCode = 0;
        sampleCount = 0;
        sampleCountHolder = 0;
    }

    @Override
    public int getSampleCount() {
        return sampleCount;
    }

    @Override
    public AllDetectInfo getAllDetectInfo() {
        return allDetectInfo;
    }

    @Override
    public SignalInfo getCurrentSignalInfo() {
        return currentSignalInfo;
    }

    @Override
    public SystemControlInfo getSystemControlInfo() {
        return systemControlInfo;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    /**
     * A null argument is ignored and the current value kept; setSystemControlInfo and
     * setSignalInfo do the same, while setNetworkInfo and setCurrentSignalInfo store null as
     * given.
     */
    public void setAllDetectInfo(AllDetectInfo allDetectInfo) {
        if (allDetectInfo != null) {
            this.allDetectInfo = allDetectInfo;
        }
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setCurrentSignalInfo(SignalInfo currentSignalInfo) {
        this.currentSignalInfo = currentSignalInfo;
    }

    public void setSystemControlInfo(SystemControlInfo systemControlInfo) {
        if (systemControlInfo != null) {
            this.systemControlInfo = systemControlInfo;
        }
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setSignalInfo(SignalInfo signalInfo) {
        if (signalInfo != null) {
            this.signalInfo = signalInfo;
        }
    }
    /**
     * Lists only the four sub-results; errorCode, sampleCount and currentSignalInfo are left out.
     */
    @Override
    public String toString() {
        return "NetDiagInfoImpl{" +
                "systemControlInfo=" + systemControlInfo +
                ", allDetectInfo=" + allDetectInfo +
                ", signalInfo=" + signalInfo +
                ", networkInfo=" + networkInfo +
                '}';
    }
}
