/*
 * Captures System.out as UTF-8 while GoodsBean.main runs, then compares the trimmed output with a
 * fixed one-element JSON array.
 */
package cn.com.qj.bff.domain.oc;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;

public class GoodsBeanTest {

    @Test
    public void mainPrintsGoodsListAsJson() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            GoodsBean.main(new String[0]);
        } finally {
            // Restoring in finally keeps later output on the real console even if main throws.
            System.setOut(old);
        }
        assertEquals("[{\"goodsNum\":1,\"goodsWeght\":1,\"shoppingType\":\"08\",\"skuCode\":\"0ed8523b9bb84e11a9e517eb4041b399\"}]",
                out.toString("UTF-8").trim());
    }
}
