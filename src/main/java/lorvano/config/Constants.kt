/*
 * Holds the app's shared constants: a unit factor, string identifiers, and integer and byte codes
 * grouped in the companion objects of interfaces, so code reads them as Constants.GROUP.NAME. The
 * integer groups select a protocol, a switch or a scooter model. The byte groups list command,
 * command-type, acknowledgement and management codes.
 */
package lorvano.config

object Constants {

    const val BASE_URL = ""

    /**
     * Multiplying a km/h value by this factor gives an approximate mph value, for example 25 ×
     * 0.62 = 15.5.
     */
    const val VALUE_MPH = 0.62

    const val CHAR_MASK = ""

    const val NAME_ERROR_DEVICE = ""
    const val NAME_ERROR_DEVICE2 = ""

    const val CHAR_MAIN = ""
    const val CHAR_WRITE = ""
    const val CHAR_READ = ""

    const val AUTH_CH = ""
    const val CTRL_CH = ""

    /**
     * UNKNOWN and MANUAL are negative, so they can never collide with the non-negative protocol
     * values 0 to 2.
     */
    interface PROTOCOL_ID{
        companion object {
            const val UNKNOWN = -1
            const val MANUAL = -2
            const val NO_ENCRIPTION = 0
            const val XOR = 1
            const val AES = 2
        }
    }

    interface SWITCH_TYPE{
        companion object {
            const val CRUISE = 0 //Cruise control state
            const val LIGHT = 1 //Light state
            const val LOCK = 2 //Lock state
            /**
             * KEY is the only String in this group, and the other three entries are the integer
             * codes 0 to 2.
             */
            const val KEY = "KEY"
        }
    }

    /**
     * UNKNOWN is -1, which keeps it apart from the model codes 0 to 4.
     */
    interface SCOOTER_ID {
        companion object{
            const val UNKNOWN = -1
            const val M365 = 0   //Scooter xiaomi M365
            const val PRO = 1  //Scooter xiaomi PRO
            const val PRO2 = 2  //Scooter xiaomi Pro2
            const val ESSENTIAL = 3
            const val S1 = 4
        }
    }

    interface CtrlCharCmd {
        companion object{
            /**
             * toByte() keeps the low eight bits as a signed Byte, so literals of 0x80 and above
             * become negative: 0xA2 is stored as -94 and 0xA4 as -92. Comparisons must therefore
             * use Byte values as well.
             */
            const val SYS_DEV_INFO_GET = 0xA2.toByte()
            const val SYS_DEV_MNG_GET = 0xA4.toByte()
            const val IDLE = 0x00.toByte()
            const val REG_SUCCESS = 0x11.toByte()
            const val REG_FAILED = 0x12.toByte()
            const val REG_VERIFY_SUCC = 0x13.toByte()
            const val REG_VERIFY_FAIL = 0x14.toByte()
            const val REG_START_WO_PKI = 0x15.toByte()
            const val LOG_START = 0x20.toByte()
            const val LOG_SUCCESS = 0x21.toByte()
            const val LOG_INVALID_LTMK = 0x22.toByte()
            const val LOG_FAILED = 0x23.toByte()
            const val LOG_START_W_RANDOM = 0x24.toByte()
        }
    }

    /**
     * Each even value names a command and the next odd value its ack, for example SEG_CMD 0x02 and
     * SEG_ACK 0x03.
     */
    interface AuthCharCmdType {
        companion object{
            const val SGL_CMD = 0x00.toByte()
            const val SGL_ACK = 0x01.toByte()
            const val SEG_CMD = 0x02.toByte()
            const val SEG_ACK = 0x03.toByte()
            const val MNG_CMD = 0x04.toByte()
            const val MNG_ACK = 0x05.toByte()
        }
    }

    /**
     * The entries are not in numeric order, but together they cover every value from 0x00 to 0x0E
     * exactly once.
     */
    interface AuthCharCmd {
        companion object{
            const val PASS_THROUGH = 0x00.toByte() //direct command
            const val DEV_MANU_CERT = 0x02.toByte() //certificate manufacturer
            const val DEV_LOGIN_INFO = 0x05.toByte() //login information
            const val DEV_RANDOM = 0x0D.toByte()
            const val DEV_CONFIRMATION = 0x0C.toByte()
            const val DEV_CERT  = 0x01.toByte()
            const val SERVER_CERT  = 0x07.toByte() //Server certificate
            const val ECC_PUBKEY = 0x03.toByte()
            const val DEV_SIGNATURE = 0x04.toByte()
            const val SERVER_SIGN = 0x08.toByte() //Server signature
            const val APP_CONFIRMATION = 0x0A.toByte()
            const val BIND_KEY = 0x0E.toByte()
            const val MESH_CONFIG = 0x09.toByte()
            const val DEV_SHARE_INFO = 0x06.toByte()
            const val APP_RANDOM = 0x0B.toByte()
        }
    }

    /**
     * The codes run from 0x00 to 0x05 without gaps, and SUCCESS is 0x00.
     */
    interface AuthCmdAck {
        companion object{
            const val SUCCESS = 0x00.toByte() //success command
            const val READY = 0x01.toByte() //ready command
            const val BUSY = 0x02.toByte()
            const val TIMEOUT = 0x03.toByte() //command timeout
            const val CANCEL = 0x04.toByte() //command cancel
            const val LOST = 0x05.toByte()
        }
    }

    interface AuthMngType {
        companion object {
            const val FEATURE = 0x00.toByte()
            const val LENGTH = 0x01.toByte()
        }
    }
}
